/*
 * The colour quiz: textQuestion names one of the sixteen colours at random and the user taps the
 * swatch of that colour. A right tap earns the "Color Quiz" credits through the server and stores
 * the balance; a wrong one tells the right colour and earns nothing. Either way the next question
 * follows.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.R;
import com.galtevel.earnmoney_cashwallet.retrofit.RetroClient;
import com.galtevel.earnmoney_cashwallet.utils.NetworkConnection;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The shared field question links the two halves of a round: nextQuestion writes a random index
 * into it and checkAnswer compares a tapped swatch's index against it.
 */
public class ColorQuizActivity extends Activity {

    /**
     * The colours' names, in the order of the swatches and their click handlers.
     */
    static final String[] COLOR_NAMES = {"Aqua", "Pink", "Navy Blue", "Red", "Silver", "Olive", "Purple", "Teal",
            "Green", "Maroon", "Grey", "Lime", "Blue", "Yellow", "Black", "Peach"};

    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.btnAqua)
    ImageView btnAqua;
    @BindView(R.id.btnPink)
    ImageView btnPink;
    @BindView(R.id.btnNaviBlue)
    ImageView btnNaviBlue;
    @BindView(R.id.btnRed)
    ImageView btnRed;
    @BindView(R.id.btnSilver)
    ImageView btnSilver;
    @BindView(R.id.btnOlive)
    ImageView btnOlive;
    @BindView(R.id.btnPurple)
    ImageView btnPurple;
    @BindView(R.id.btnTeal)
    ImageView btnTeal;
    @BindView(R.id.btnGreen)
    ImageView btnGreen;
    @BindView(R.id.btnMaroon)
    ImageView btnMaroon;
    @BindView(R.id.btnGrey)
    ImageView btnGrey;
    @BindView(R.id.btnLime)
    ImageView btnLime;
    @BindView(R.id.btnBlue)
    ImageView btnBlue;
    @BindView(R.id.btnYellow)
    ImageView btnYellow;
    @BindView(R.id.btnBlack)
    ImageView btnBlack;
    @BindView(R.id.btnPeatch)
    ImageView btnPeatch;

    private final Random random = new Random();
    /**
     * Index into COLOR_NAMES of the colour the current question names.
     */
    int question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.color_quiz_activity);
        // Binding only works after setContentView, since the views are looked up in the content
        // just inflated.
        ButterKnife.bind(this);
        txtAppbarList.setText("Color Quiz");
        // Asking the first question here means question always holds a valid index before any
        // swatch can be tapped.
        nextQuestion();
    }

    private void nextQuestion() {
        // nextInt(16) yields 0 to 15, exactly the indexes of COLOR_NAMES; for example 3 makes the
        // prompt read Red.
        question = random.nextInt(COLOR_NAMES.length);
        textQuestion.setText(COLOR_NAMES[question]);
    }

    /**
     * answer is the swatch index from a click handler. Example: with question 2 (Navy Blue), a tap
     * on Red passes 3, so wrong_colour is shown filled with Navy Blue and no request is made.
     */
    private void checkAnswer(int answer) {
        if (answer == question) {
            earnQuizCredits();
        } else {
            txtRightAns.setText(getString(R.string.wrong_colour, COLOR_NAMES[question]));
        }
        // The next question is set at once, while any credit request is still in flight, so its
        // answer may appear on txtRightAns after the new colour is already showing.
        nextQuestion();
    }

    private void earnQuizCredits() {
        // With no network nothing is sent and the right tap earns nothing; the quiz still moves on
        // in checkAnswer.
        if (!NetworkConnection.isNetworkAvailable(this)) {
            txtRightAns.setText(R.string.check_connection);
            return;
        }
        // Credits are asked for by the signed-in email and the task name; the reply is the raw
        // body string, parsed by hand below.
        RetroClient.getApiService().earnPoint(Application.preferences.getEmail(), "Color Quiz").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // A null body, which Retrofit gives for an error status, or text that isn't
                    // JSON, ends in the catch and shows server_error.
                    JSONObject obj = new JSONObject(response.body());
                    // optBoolean gives false when the flag is missing or not a boolean, so such a
                    // reply is treated as a refusal and its message is shown.
                    if (obj.optBoolean("response")) {
                        // getJSONObject throws if data is missing, which ends in server_error;
                        // optString stores an empty string when balance is missing.
                        Application.preferences.setNetBalance(obj.getJSONObject("data").optString("balance"));
                        txtRightAns.setText(getString(R.string.right_colour, obj.optString("message")));
                    } else {
                        txtRightAns.setText(obj.optString("message"));
                    }
                } catch (JSONException | NullPointerException e) {
                    txtRightAns.setText(R.string.server_error);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                txtRightAns.setText(R.string.server_error);
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Each handler passes its swatch's position in COLOR_NAMES; if the two orders drift apart,
     * right taps are judged wrong.
     */
    @OnClick(R.id.btnAqua)
    public void onclickAqa() {
        checkAnswer(0);
    }

    @OnClick(R.id.btnPink)
    public void onclickPink() {
        checkAnswer(1);
    }

    @OnClick(R.id.btnNaviBlue)
    public void onclickbtnNaviBlue() {
        checkAnswer(2);
    }

    @OnClick(R.id.btnRed)
    public void onclickbtnRed() {
        checkAnswer(3);
    }

    @OnClick(R.id.btnSilver)
    public void onclickbtnSilver() {
        checkAnswer(4);
    }

    @OnClick(R.id.btnOlive)
    public void onclickbtnOlive() {
        checkAnswer(5);
    }

    @OnClick(R.id.btnPurple)
    public void onclickbtnPurple() {
        checkAnswer(6);
    }

    @OnClick(R.id.btnTeal)
    public void onclickbtnTeal() {
        checkAnswer(7);
    }

    @OnClick(R.id.btnGreen)
    public void onclickbtnGreen() {
        checkAnswer(8);
    }

    @OnClick(R.id.btnMaroon)
    public void onclickbtnMaroon() {
        checkAnswer(9);
    }

    @OnClick(R.id.btnGrey)
    public void onclickbtnGrey() {
        checkAnswer(10);
    }

    @OnClick(R.id.btnLime)
    public void onclickbtnLime() {
        checkAnswer(11);
    }

    @OnClick(R.id.btnBlue)
    public void onclickbtnBlue() {
        checkAnswer(12);
    }

    @OnClick(R.id.btnYellow)
    public void onclickbtnYellow() {
        checkAnswer(13);
    }

    @OnClick(R.id.btnBlack)
    public void onclickbtnBlack() {
        checkAnswer(14);
    }

    @OnClick(R.id.btnPeatch)
    public void onclickbtnPeatch() {
        checkAnswer(15);
    }
}
