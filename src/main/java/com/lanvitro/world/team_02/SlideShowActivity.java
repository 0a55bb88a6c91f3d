/*
 * Plays a list of slides in a ViewPager whose page is set only by a SeekBar, next/previous buttons
 * and a CountDownTimer, never by swiping. Page and seek percentage stay in step through
 * currentPage. The buttons and the timer compute a page, turn it into a percent and call
 * setProgress, and the seek listener turns that percent back into a page and moves the pager while
 * playback is stopped. Playing starts a timer that advances one page per tick; the timer is
 * cancelled on pause, on leaving, and when the end is reached without autoRepeat. totalPage is
 * only known after setupViewPager has built the adapter.
 */
package com.lanvitro.world.team_02;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanvitro.world.team_02.adapter.SlideShowAdapter;
import com.lanvitro.world.team_02.components.BaseActivity;
import com.lanvitro.world.team_02.components.DepthPageTransformer;
import com.lanvitro.world.team_02.components.ViewPagerScroller;
import com.lanvitro.world.team_02.components.ZoomOutPageTransformer;
import com.lanvitro.world.team_02.fragment.FragmentSlideShow;
import com.lanvitro.world.team_02.model.HomeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SlideShowActivity extends BaseActivity {
    ViewPager viewPager;
    CountDownTimer countDownTimer;
    ProgressBar progressBar;
    ImageButton btnPlay, btnNext, btnPrevious;
    SeekBar seekBar;
    /**
     * Milliseconds between timer ticks, and also the time per page used to size a full run, so 40
     * pages give a 4800 ms countdown.
     */
    private int intervalPerImage = 120;
    /**
     * When true, reaching the end rewinds the seek bar to 0 instead of stopping.
     */
    private boolean autoRepeat = false;
    /**
     * True while a timer is meant to run; it stays true across onPause so that onResume can
     * restart playback.
     */
    private boolean isPlay = false;
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;
    private int totalPage = 0;
    int i = 0;

    private int animationSlideStyle = 1; // 2 zoom out, 3 depth, otherwise the default slide
    private int jumpValue = 1;
    /**
     * Page the controls agree on, from 0 up to totalPage; totalPage itself is reached when
     * progress hits 100 and is what the timer treats as the end.
     */
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        ImageView close = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        position = getIntent().getIntExtra("index", 1);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing only changes state when a timer exists, so a tap before any timer was
                // built does nothing.
                if (isPlay) {
                    if (countDownTimer != null){
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                } else {
                    // A bar left at 100 would make the first tick see the end again. Resetting it
                    // also sets currentPage and the pager back to 0 through the seek listener,
                    // since isPlay is still false here.
                    if (seekBar.getProgress() == 100) {
                        seekBar.setProgress(0);
                    }
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.pause_button));
                    // Without a stored resume point the countdown covers one interval per page.
                    if (resumeFromMillis < 1) {
                        setupTimer(totalPage * intervalPerImage);
                    } else {
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }
                }
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Truncates the percent to a page, e.g. progress 50 of 12 pages gives page 6.
                // Calls to setProgress from code land here too, since fromUser is not checked.
                currentPage = (int) (totalPage * (progress / 100.0));
                // While playing, the timer moves the pager itself, so the bar moves it only when
                // playback is stopped.
                if (!isPlay) {
                    onSeekBarValueChange(currentPage);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward by 5% of the page count and at least one page, truncated after
                // adding, e.g. 40 pages give a jump of 2.0. Setting the progress below moves the
                // pager through the seek listener.
                double jump = Math.max(1, totalPage * .05);
                currentPage = (int) (currentPage + jump);
                int progress = (int) Math.ceil(currentPage * 100.0 / totalPage);
                seekBar.setProgress(progress);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike next, there is no one-page minimum and the result is truncated, so with
                // 10 pages the jump is 0.5 and page 3 goes to 2.
                double jump = totalPage * .05;
                // Clamps at the first page rather than going negative.
                if (currentPage < jump) {
                    currentPage = 0;
                } else {
                    currentPage = (int) (currentPage - jump);
                }
                int progress = (int) Math.ceil(currentPage * 100.0 / totalPage);
                seekBar.setProgress(progress);
            }
        });

        if (getIntent().getStringExtra("title") != null) {
            TextView tvTitle = findViewById(R.id.tvTitle);
            tvTitle.setText(getIntent().getStringExtra("title"));
        }

        close.setOnClickListener(view -> onBackPressed());

        setupViewPager();
        setupBanner();
    }

    private void onSeekBarValueChange(int page) {
        // ViewPager clamps an index past its last item, so page totalPage shows the last slide.
        viewPager.setCurrentItem(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isPlay) {
            // Restarts the timer that onPause cancelled, because isPlay was left true.
            setupTimer(resumeFromMillis - intervalPerImage);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops ticks from touching views while the activity is not in front.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupViewPager() {
        viewPager = findViewById(R.id.viewPager);
        // Returning true consumes every touch, so the pager cannot be swiped and only the controls
        // change the page.
        viewPager.setOnTouchListener((view, motionEvent) -> true);
        try {
            // Swaps ViewPager's private mScroller field for a ViewPagerScroller through
            // reflection; if the field cannot be reached, the error is logged and the default
            // scroller stays.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            scrollerField.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }

        if (animationSlideStyle == 2) {
            viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        } else if (animationSlideStyle == 3) {
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }

        progressBar = findViewById(R.id.progressBar);

        List<FragmentSlideShow> fragments = new ArrayList<>();
        List<HomeModel> items = getData();
        for (int i = 0; i < items.size(); i++) {
            // Each fragment gets its item, its index and whether the depth style is active.
            fragments.add(FragmentSlideShow.newInstance(items.get(i), i, animationSlideStyle == 3));
        }

        SlideShowAdapter adapter = new SlideShowAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);

        // Taken from the fragment count after filtering, so ad slots never count as pages.
        totalPage = fragments.size();
    }

    private void setupTimer(long millisInFuture) {
        // Set before the timer starts so that the seek listener stops moving the pager while ticks
        // run.
        isPlay = true;
        // Setup the countDownTimer
        if (countDownTimer != null) {
            // Cancelling the old timer keeps a single timer ticking; two would advance two pages
            // per interval.
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millisInFuture, intervalPerImage) {
            @Override
            public void onTick(long millisUntilFinished) {
                // End reached: progress 100 maps to currentPage equal to totalPage.
                if (currentPage == totalPage) {
                    if (autoRepeat) {
                        // The seek listener sets currentPage back to 0, while the pager stays put
                        // until the next tick advances it.
                        seekBar.setProgress(0);
                    } else {
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        countDownTimer.cancel();
                    }
                } else {
                    currentPage++;
                    // Converts page back to percent, rounded up so that the seek listener maps it
                    // back to the same page, e.g. page 3 of 12 gives 25 and page 1 of 8 gives 13.
                    int progress = (int) Math.ceil(currentPage * 100.0 / totalPage);
                    seekBar.setProgress(progress);
                    // Moved here directly because the listener skips the pager while isPlay is
                    // true.
                    onSeekBarValueChange(currentPage);
                }
            }
            @Override
            public void onFinish() {
                // Starting a fresh full-length run keeps playback going until onTick sees the end
                // and cancels.
                setupTimer(totalPage * intervalPerImage);
            }
        };

        countDownTimer.start();
    }

    private List<HomeModel> getData() {
        List<HomeModel> data = new ArrayList<>();
        // The crafts' pictures, without the ad slots.
        for (HomeModel item : new HomeModel().getHomeData()) {
            if (!item.isAds()) data.add(item);
        }
        return data;
    }

    @Override
    public void onBackPressed() {
        // Cancelled before leaving so that no tick runs on a finished activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }


}
