/*
 * Shows a vertical list of image entries chosen by an integer that the launching Intent passes
 * under the key "index", with a toolbar whose up arrow closes the screen. onCreate inflates the
 * layout, wires the toolbar, looks up the description view and reads the index into position, and
 * only then builds the list. That order matters because getData switches on position and also
 * writes to the description view. getData maps each known index to a fixed run of relative .webp
 * paths wrapped in HomeModel objects and clears the description. Any other index gets one
 * drawable-backed item and a fixed caption.
 */
package com.lanvitro.world.team_02;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvitro.world.team_02.adapter.MenuTextDetailAdapter;
import com.lanvitro.world.team_02.components.BaseActivity;
import com.lanvitro.world.team_02.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen opened from SecondFragment; everything it shows is decided once, during onCreate,
 * from the Intent extra.
 */
public class MenuTextDetailActivity extends BaseActivity {

    /**
     * Set in setupNavigation and installed there as the support action bar.
     */
    public Toolbar toolbar;
    /**
     * Created in setupRecyclerView and filled once with getData's result.
     */
    private MenuTextDetailAdapter adapter;
    /**
     * Caption view under the list; getData writes to it, so it must be looked up before
     * setupRecyclerView runs or setText would hit null.
     */
    TextView textView;

    /**
     * Which entry to show; onCreate overwrites it from the "index" extra. The initial 1 matches
     * that extra's fallback, so a launch without the extra shows the 15-image case 1 list.
     */
    private int position = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come before every findViewById below, because those views only exist once this
        // layout is set.
        setContentView(R.layout.activity_menu_text_detail);
        textView = findViewById(R.id.tvDesc);
        // Needs the layout already set, since it looks up R.id.toolbar.
        setupNavigation();
        // Read before setupRecyclerView because getData switches on this value; a missing extra
        // yields 1.
        position = getIntent().getIntExtra("index", 1);
        // Fills the list and, through getData, the caption text.
        setupRecyclerView();
        setupBanner();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The up arrow enabled in setupNavigation reports android.R.id.home; finish closes this
     * screen, and returning true marks the event consumed. Other items get the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so the first entry from getData sits at the top.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The click callback has an empty body, so tapping a row leaves this screen as it is.
        adapter = new MenuTextDetailAdapter(this, (view, position, model) -> {
        });
        recyclerView.setAdapter(adapter);
        // getData runs here, so its write to textView happens during list setup.
        adapter.setItems(getData());
    }

    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Valid only after setSupportActionBar above; these two flags show the home icon as an up
        // arrow, and its taps reach onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * Builds the entries for the current position and, as a side effect, sets the caption. Each
     * listed case adds paths of the form Folder/screenshotNN.webp, numbered from 01 without gaps,
     * and leaves the caption empty. For example, position 16 yields 24 entries
     * (Pencil_Pouch/screenshot01.webp to screenshot24.webp), and position 5 yields 5. The returned
     * list is never empty.
     */
    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();

        // Starts empty so that every listed case clears tvDesc; only default puts text there.
        String desc = "";
        // Cases are not in numeric order; Java matches by value, so order has no effect, but a new
        // case needs a number not already used or the class won't compile.
        switch (position) {
            // Reached from SecondFragment's first row (adapter position 0 plus one) and when the
            // extra is missing; 15 images.
            case 1:
                data.add(new HomeModel("Bookworm_Holder/screenshot01.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot02.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot03.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot04.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot05.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot06.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot07.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot08.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot09.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot10.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot11.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot12.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot13.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot14.webp"));
                data.add(new HomeModel("Bookworm_Holder/screenshot15.webp"));
                break;
            // SecondFragment row 4 sends 5 here; five images.
            case 5:
                data.add(new HomeModel("Decorated_Pencil/screenshot01.webp"));
                data.add(new HomeModel("Decorated_Pencil/screenshot02.webp"));
                data.add(new HomeModel("Decorated_Pencil/screenshot03.webp"));
                data.add(new HomeModel("Decorated_Pencil/screenshot04.webp"));
                data.add(new HomeModel("Decorated_Pencil/screenshot05.webp"));
                break;


            // Row 9 sends 10; 13 images.
            case 10:
                data.add(new HomeModel("Laptop_Bag/screenshot01.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot02.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot03.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot04.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot05.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot06.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot07.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot08.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot09.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot10.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot11.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot12.webp"));
                data.add(new HomeModel("Laptop_Bag/screenshot13.webp"));
                break;
            // Row 14 sends 15; seven images.
            case 15:
                data.add(new HomeModel("Pencil_Crafts/screenshot01.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot02.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot03.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot04.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot05.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot06.webp"));
                data.add(new HomeModel("Pencil_Crafts/screenshot07.webp"));
                break;
            // Row 13 sends 14; eight images.
            case 14:
                data.add(new HomeModel("Pencil_Case/screenshot01.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot02.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot03.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot04.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot05.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot06.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot07.webp"));
                data.add(new HomeModel("Pencil_Case/screenshot08.webp"));
                break;
            // Row 12 sends 13; five images.
            case 13:
                data.add(new HomeModel("Ombre_Journal/screenshot01.webp"));
                data.add(new HomeModel("Ombre_Journal/screenshot02.webp"));
                data.add(new HomeModel("Ombre_Journal/screenshot03.webp"));
                data.add(new HomeModel("Ombre_Journal/screenshot04.webp"));
                data.add(new HomeModel("Ombre_Journal/screenshot05.webp"));
                break;
            // Row 11 sends 12; five images.
            case 12:
                data.add(new HomeModel("Mermaid_Supplies/screenshot01.webp"));
                data.add(new HomeModel("Mermaid_Supplies/screenshot02.webp"));
                data.add(new HomeModel("Mermaid_Supplies/screenshot03.webp"));
                data.add(new HomeModel("Mermaid_Supplies/screenshot04.webp"));
                data.add(new HomeModel("Mermaid_Supplies/screenshot05.webp"));
                break;

            // Row 8 sends 9; six images.
            case 9:
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot01.webp"));
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot02.webp"));
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot03.webp"));
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot04.webp"));
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot05.webp"));
                data.add(new HomeModel("Kawaii_Jar_Pen/screenshot06.webp"));
                break;
            // Row 3 sends 4; seven images.
            case 4:
                data.add(new HomeModel("Colorful_Scissors/screenshot01.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot02.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot03.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot04.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot05.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot06.webp"));
                data.add(new HomeModel("Colorful_Scissors/screenshot07.webp"));
                break;
            // Row 1 sends 2; nine images under an upper-case folder name.
            case 2:
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot01.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot02.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot03.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot04.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot05.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot06.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot07.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot08.webp"));
                data.add(new HomeModel("BRUSHED_CLIPBOARDS/screenshot09.webp"));
                break;
            // Row 5 sends 6; 15 images.
            case 6:
                data.add(new HomeModel("FABRIC_COVER/screenshot01.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot02.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot03.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot04.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot05.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot06.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot07.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot08.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot09.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot10.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot11.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot12.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot13.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot14.webp"));
                data.add(new HomeModel("FABRIC_COVER/screenshot15.webp"));
                break;
            // Row 6 sends 7; six images.
            case 7:
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot01.webp"));
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot02.webp"));
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot03.webp"));
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot04.webp"));
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot05.webp"));
                data.add(new HomeModel("HOMEWORK_CADDY/screenshot06.webp"));
                break;
            // Row 16 sends 17; six images.
            case 17:
                data.add(new HomeModel("Pens_with_Clay/screenshot01.webp"));
                data.add(new HomeModel("Pens_with_Clay/screenshot02.webp"));
                data.add(new HomeModel("Pens_with_Clay/screenshot03.webp"));
                data.add(new HomeModel("Pens_with_Clay/screenshot04.webp"));
                data.add(new HomeModel("Pens_with_Clay/screenshot05.webp"));
                data.add(new HomeModel("Pens_with_Clay/screenshot06.webp"));
                break;
            // Row 17 sends 18; six images.
            case 18:
                data.add(new HomeModel("Pompom_Bookmart/screenshot01.webp"));
                data.add(new HomeModel("Pompom_Bookmart/screenshot02.webp"));
                data.add(new HomeModel("Pompom_Bookmart/screenshot03.webp"));
                data.add(new HomeModel("Pompom_Bookmart/screenshot04.webp"));
                data.add(new HomeModel("Pompom_Bookmart/screenshot05.webp"));
                data.add(new HomeModel("Pompom_Bookmart/screenshot06.webp"));
                break;

            // Row 20 sends 21; 13 images.
            case 21:
                data.add(new HomeModel("TAPE_CRAFTS/screenshot01.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot02.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot03.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot04.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot05.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot06.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot07.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot08.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot09.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot10.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot11.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot12.webp"));
                data.add(new HomeModel("TAPE_CRAFTS/screenshot13.webp"));
                break;
            // Row 19 sends 20; 13 images.
            case 20:
                data.add(new HomeModel("School_Pouch/screenshot01.webp"));
                data.add(new HomeModel("School_Pouch/screenshot02.webp"));
                data.add(new HomeModel("School_Pouch/screenshot03.webp"));
                data.add(new HomeModel("School_Pouch/screenshot04.webp"));
                data.add(new HomeModel("School_Pouch/screenshot05.webp"));
                data.add(new HomeModel("School_Pouch/screenshot06.webp"));
                data.add(new HomeModel("School_Pouch/screenshot07.webp"));
                data.add(new HomeModel("School_Pouch/screenshot08.webp"));
                data.add(new HomeModel("School_Pouch/screenshot09.webp"));
                data.add(new HomeModel("School_Pouch/screenshot10.webp"));
                data.add(new HomeModel("School_Pouch/screenshot11.webp"));
                data.add(new HomeModel("School_Pouch/screenshot12.webp"));
                data.add(new HomeModel("School_Pouch/screenshot13.webp"));


                break;
            // Row 18 sends 19; nine images.
            case 19:
                data.add(new HomeModel("Pompom_Making/screenshot01.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot02.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot03.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot04.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot05.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot06.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot07.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot08.webp"));
                data.add(new HomeModel("Pompom_Making/screenshot09.webp"));
                break;
            // Row 22 sends 23, the highest index with a case; eight images.
            case 23:
                data.add(new HomeModel("Tote_Bag/screenshot01.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot02.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot03.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot04.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot05.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot06.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot07.webp"));
                data.add(new HomeModel("Tote_Bag/screenshot08.webp"));
                break;


            // Row 21 sends 22; seven images.
            case 22:
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot01.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot02.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot03.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot04.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot05.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot06.webp"));
                data.add(new HomeModel("TASSEL_BOOKMARKS/screenshot07.webp"));
                break;
            // Row 15 sends 16; 24 images, the longest list.
            case 16:
                data.add(new HomeModel("Pencil_Pouch/screenshot01.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot02.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot03.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot04.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot05.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot06.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot07.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot08.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot09.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot10.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot11.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot12.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot13.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot14.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot15.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot16.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot17.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot18.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot19.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot20.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot21.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot22.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot23.webp"));
                data.add(new HomeModel("Pencil_Pouch/screenshot24.webp"));
                break;
            // Handles 3, 8 and 11, which have no case, and any value outside 1 to 23, such as 0 or
            // a negative number. For example, tapping row 2 in SecondFragment sends 3 and lands
            // here.
            default:
                // The only entry built from a drawable resource id rather than a path string.
                data.add(new HomeModel(R.drawable.home));
                // The only branch that puts visible text under the list.
                desc = "SSSS ROLL";
                break;
        }

        // Runs on every path, so the view ends up with either the default caption or nothing.
        textView.setText(desc);

        // A new list on each call, which setupRecyclerView hands straight to the adapter.
        return data;
    }
}
