package com.lanvitro.world.team_02;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.lanvitro.world.team_02.components.BaseActivity;
import com.orhanobut.hawk.Hawk;

/**
 * The launcher: the craft menu (SecondFragment) under the toolbar, whose options menu opens the
 * info pages and the slideshow.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalDataSource needs Hawk before SecondFragment reads the menu.
        Hawk.init(this).build();
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SecondFragment())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * The slideshow item opens the slideshow; every other item is named by an id of
     * TextViewListActivity.getData.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.slideshow) {
            startActivity(new Intent(this, SlideShowActivity.class)
                    .putExtra("title", item.getTitle().toString()));
        } else {
            startActivity(new Intent(this, TextViewListActivity.class)
                    .putExtra("id", getResources().getResourceEntryName(item.getItemId())));
        }
        return true;
    }
}
