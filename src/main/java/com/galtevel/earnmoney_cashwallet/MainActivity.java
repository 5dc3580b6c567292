/*
 * Runs the main full-screen screen: a bottom menu swaps the Task, More Apps and Setting fragments
 * into R.id.content. Each showX method sets the app bar title, colours its own menu entry blue and
 * the others white, then calls replaceFragment. replaceFragment tags every back-stack entry with
 * the fragment's simple class name. onResume and onBackPressed read that tag back through
 * updateAppbar, so the menu always matches the fragment on top. The balance text is filled from
 * the shared Preferences on resume and changed later through the updatePoint callback.
 */
package com.galtevel.earnmoney_cashwallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.galtevel.earnmoney_cashwallet.activity.FriendListActivity;
import com.galtevel.earnmoney_cashwallet.activity.GmailLoginActivity;
import com.galtevel.earnmoney_cashwallet.activity.ShowFeedbackActivity;
import com.galtevel.earnmoney_cashwallet.activity.SupportUsActivity;
import com.galtevel.earnmoney_cashwallet.fragment.MoreappsFragmnet;
import com.galtevel.earnmoney_cashwallet.fragment.SettingFragment;
import com.galtevel.earnmoney_cashwallet.fragment.TaskBanner;
import com.galtevel.earnmoney_cashwallet.utils.PointUpdate;

import java.util.Random;

public class MainActivity extends AppCompatActivity implements PointUpdate {

    private static final String TAG = "MainActivity";
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtsetting)
    TextView txtsetting;
    /**
     * Only assigned in setTabLayout, which onCreate does not call.
     */
    PagerAdapter adapter;
    TextView txtPoint;
    /**
     * Either 0 or 1. It picks which stored ad unit id the interstitial uses.
     */
    int randomNum;

    CircularImageView circularImageView;
    TextView txtAppbar;
    ImageButton layoutGiftWouchar, layoutTask, layoutMoreApps, layoutsetting;
    /**
     * Static, so it keeps the last value passed to updatePoint across MainActivity instances.
     */
    public static String point;
    LinearLayout layout_moreappmain, layout_settingmain, layout_taskmain;
    TabLayout tabLayout;
    ViewPager viewPager;
    private PublisherInterstitialAd mInterstitialAd;
    TextView txtName, textEmail, txtPoint1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, otherwise Android throws at
        // runtime.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Fills the @BindView text fields, so it has to run after setContentView has inflated the
        // layout.
        ButterKnife.bind(this);
        layoutGiftWouchar = findViewById(R.id.layoutGiftWouchar);
        layoutTask = findViewById(R.id.layoutTask);
        layoutMoreApps = findViewById(R.id.layoutMoreApps);
        layoutsetting = findViewById(R.id.layoutsetting);
        layout_moreappmain = findViewById(R.id.layout_moreappmain);
        layout_settingmain = findViewById(R.id.layout_settingmain);
        layout_taskmain = findViewById(R.id.layout_taskmain);
        txtAppbar = findViewById(R.id.txtAppbar);
        txtPoint = findViewById(R.id.txtPoint);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Random random = new Random();
        int min = 0, max = 1;
        // Here nextInt((1 - 0) + 1) + 0 is nextInt(2). A draw of 0 selects getAdMobFulScreen1 and
        // a draw of 1 selects getAdMobFulScreen2.
        randomNum = random.nextInt((max - min) + 1) + min;
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (randomNum == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }

        // All three callbacks are empty, so closing, loading or failing to load the ad does not
        // change the screen.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });


        // The Task fragment is committed first, so it becomes the bottom back-stack entry that
        // onBackPressed finishes on.
        showTask();
        layout_settingmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSetting();

            }
        });
        layout_taskmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTask();

            }
        });
        layout_moreappmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMOreApp();


            }
        });

    }

    /**
     * Builds four tabs and gives their count (4) to PagerAdapter. Page changes update the selected
     * tab, and tab taps move the pager, so the two stay in step in both directions.
     */
    private void setTabLayout() {
        tabLayout = findViewById(R.id.tab_layout1);
        viewPager = findViewById(R.id.pager);

        tabLayout.addTab(tabLayout.newTab().setText("TASK"));
        tabLayout.addTab(tabLayout.newTab().setText("GIFT VOUCHAR"));
        tabLayout.addTab(tabLayout.newTab().setText("MORE APPS"));
        tabLayout.addTab(tabLayout.newTab().setText("SETTINGS"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        adapter = new PagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The normal and selected colours are both white, so the selected tab does not change
        // colour.
        tabLayout.setTabTextColors(getResources().getColor(R.color.colorWhite), getResources().getColor(R.color.colorWhite));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showShare() {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // The shared text is TaskBanner's static message with the stored app link appended
        // directly after it, with no separator.
        txtIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    private void showRiseTicket() {
        Intent i = new Intent(this, ShowFeedbackActivity.class);
        startActivity(i);
    }

    private void showRateUs() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        // The store link opens as a new task, and CLEAR_TOP and NO_ANIMATION suppress the
        // transition.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.startActivity(intent);
    }

    /**
     * Highlights the Setting entry and shows SettingFragment under its simple class name. If that
     * fragment is already in the back stack, replaceFragment pops back to it instead of adding a
     * new one.
     */
    private void showSetting() {
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtsetting.setTextColor(getResources().getColor(R.color.colorBlue));
        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorWhite)));
        layoutMoreApps.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.more_apsp_menu, getResources().getColor(R.color.colorWhite)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorBlue)));
        txtAppbar.setText("Setting");
        SettingFragment settingFragment = new SettingFragment();
        replaceFragment(settingFragment, settingFragment.getClass().getSimpleName());

    }

    /**
     * mutate() gives this Drawable its own state, so the colour filter does not tint other icons
     * loaded from the same resource. SRC_IN keeps the icon's shape but fills it with newColor.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to the fragment tagged "TaskBanner", which is the simple-name tag
        // showTask registers it under.
        TaskBanner taskBanner = (TaskBanner) getSupportFragmentManager().findFragmentByTag("TaskBanner");
        taskBanner.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is re-read on each resume, so changes made in other activities appear when
        // the user comes back.
        txtPoint.setText(Application.preferences.getNetBalance());
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        // Re-syncs the title and menu colours with whatever fragment is now on top.
        updateAppbar(f);
    }

    /**
     * Sets the title, shows TaskBanner through replaceFragment, then recolours the menu with only
     * Task in blue.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        TaskBanner taskFragment = new TaskBanner();
        replaceFragment(taskFragment, taskFragment.getClass().getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtsetting.setTextColor(getResources().getColor(R.color.colorWhite));
        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorBlue)));
        layoutMoreApps.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.more_apsp_menu, getResources().getColor(R.color.colorWhite)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorWhite)));


    }


    /**
     * Keeps at most one back-stack entry per tag. popBackStackImmediate(tag, 0) pops entries above
     * an existing entry with that tag but leaves the entry itself. Example: with the stack Task,
     * MoreApps, Setting, calling it for "TaskBanner" pops MoreApps and Setting and returns true,
     * so nothing new is added. A new replace transaction is added only when nothing was popped and
     * no fragment already carries the tag. Calling it for the fragment already on top therefore
     * does nothing.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        final FragmentManager fm = getSupportFragmentManager();
        boolean isPopped = fm.popBackStackImmediate(tag, 0);
        if (!isPopped && fm.findFragmentByTag(tag) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.content, fragment, tag);

            ft.addToBackStack(tag);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // One remaining entry means only the first fragment is left. Popping it would leave the
        // container empty, so the activity closes instead.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            // if home fragment only exist finish this activity
            finish();
        } else {
            // else pop fragment from fragment manager

            super.onBackPressed();
            // After the pop, the title and menu follow the fragment that is now visible.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(f);

        }
        // TaskBanner's static flag is reset after every back press, whether the activity closes or
        // a fragment is popped.
        TaskBanner.flag = false;


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Maps the fragment's tag back to its showX method. That method's replaceFragment call finds
     * the tag already on top, so it only changes the title and colours. A null fragment or an
     * unknown tag leaves the screen as it is.
     */
    private void updateAppbar(Fragment f) {
        if (f != null) {
            String fragClassName = f.getTag();
            if (fragClassName.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (fragClassName.equals(MoreappsFragmnet.class.getSimpleName())) {
                showMOreApp();
            } else if (fragClassName.equals(SettingFragment.class.getSimpleName())) {
                showSetting();
            }

        }
    }

    @Override
    public void updatePoint(String pointvalue) {
        point = pointvalue;
        txtPoint.setText(pointvalue);

    }

    /**
     * Pager adapter used only by setTabLayout. Its page count is the tab count it was built with,
     * not the number of cases in getItem.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int mNumOfTabs;

        public PagerAdapter(FragmentManager fm, int NumOfTabs) {
            super(fm);
            this.mNumOfTabs = NumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {

            // Position 1 has no case and falls to default, which returns null.
            switch (position) {
                case 0:
                    return new TaskBanner();
                case 2:
                    return new MoreappsFragmnet();
                case 3:
                    return new SettingFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }
    }


    /**
     * Shows a full-screen yes/no confirmation. Yes clears the login state and goes to
     * GmailLoginActivity; No only closes the dialog.
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored values are cleared before the login screen starts, so that screen
                // reads the logged-out state.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(MainActivity.this, GmailLoginActivity.class);
                startActivity(i);
                // This activity finishes as the login screen starts, so Back from login does not
                // return here.
                finish();
                dialog.dismiss();

            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void showFriendList() {
        Intent i = new Intent(this, FriendListActivity.class);
        startActivity(i);

    }

    private void showSupport() {
        Intent i = new Intent(this, SupportUsActivity.class);
        startActivity(i);
    }

    /**
     * Same menu pattern as showTask and showSetting, with More Apps in blue. The title is set both
     * before and after the fragment swap.
     */
    public void showMOreApp() {

        txtAppbar.setText("More Apps");
        MoreappsFragmnet moreappsFragmnet = new MoreappsFragmnet();
        replaceFragment(moreappsFragmnet, moreappsFragmnet.getClass().getSimpleName());
        txtAppbar.setText("More Apps");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlue));
        txtsetting.setTextColor(getResources().getColor(R.color.colorWhite));
        layoutGiftWouchar.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.gift_menu, getResources().getColor(R.color.colorWhite)));
        layoutTask.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.task_menu, getResources().getColor(R.color.colorWhite)));
        layoutMoreApps.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.more_apsp_menu, getResources().getColor(R.color.colorBlue)));
        layoutsetting.setImageDrawable(changeDrawableColor(getApplicationContext(), R.drawable.setting, getResources().getColor(R.color.colorWhite)));
    }

    /**
     * List adapter that pairs img[i] with slidertext[i]. The count comes from slidertext, so img
     * must have at least as many entries.
     */
    private class CustomSliderAdaptor extends BaseAdapter {
        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // A new row is inflated on every call, and the recycled view argument is not used.
            View rowView = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView txtTitle = rowView.findViewById(R.id.txtName);
            ImageView imageView = rowView.findViewById(R.id.imgSlideVide);
            LinearLayout layoutView = rowView.findViewById(R.id.layoutView);
            // Odd positions (1, 3, 5 …) make layoutView visible. Even positions keep whatever
            // visibility the layout declares.
            if (position % 2 != 0) {
                layoutView.setVisibility(View.VISIBLE);
            }
            imageView.setImageResource(img[position]);
            txtTitle.setText(slidertext[position]);
            return rowView;
        }
    }


}
