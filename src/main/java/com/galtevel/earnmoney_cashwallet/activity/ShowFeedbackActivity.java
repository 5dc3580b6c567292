package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;

public class ShowFeedbackActivity extends Activity {
}
