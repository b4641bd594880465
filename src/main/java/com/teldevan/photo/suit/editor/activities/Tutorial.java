package com.teldevan.photo.suit.editor.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

/**
 * First-start tutorial that Language opens with the chosen language code in extra "lang". It
 * applies that language, which Language leaves undone on this path, shows the three slider pages
 * with a dot for the current one, and then opens MainActivity.
 */
public class Tutorial extends AppCompatActivity {
    public final int[] pages = {R.layout.slider1, R.layout.slider2, R.layout.slider3};
    public ViewPager viewPager;
    public View[] dots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        String lang = getIntent().getStringExtra("lang");
        if (lang != null) {
            LocaleHelper.setAppLocale(this, lang);
        }

        viewPager = findViewById(R.id.viewPagerTut);
        dots = new View[]{findViewById(R.id.dot1), findViewById(R.id.dot2), findViewById(R.id.dot3)};
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = getLayoutInflater().inflate(pages[position], container, false);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        showDot(0);

        // Next turns the page, and on the last page goes on like Skip.
        findViewById(R.id.btnNext).setOnClickListener(v -> {
            if (viewPager.getCurrentItem() < pages.length - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                openMain();
            }
        });
        findViewById(R.id.next_from_tut).setOnClickListener(v -> openMain());
    }

    private void showDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setBackgroundColor(i == position ? Color.DKGRAY : Color.LTGRAY);
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
