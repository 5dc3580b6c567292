/*
 * Drives the colour quiz from the signed-in main screen. It first picks a wrong swatch and checks
 * that no credit or credit-history entry appears. It then picks the right swatch and checks that
 * the balance and history show the quiz reward. Finally it leaves the quiz and checks that the
 * main screen shows the new balance.
 */
package com.galtevel.earnmoney_cashwallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.galtevel.earnmoney_cashwallet.AppTestSupport;
import com.galtevel.earnmoney_cashwallet.Application;
import com.galtevel.earnmoney_cashwallet.MainActivity;
import com.galtevel.earnmoney_cashwallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ColorQuizTest extends AppTestSupport {

    /**
     * Each swatch must sit at the same index as its name in ColorQuizActivity.COLOR_NAMES, because
     * both answers are found by that index.
     */
    private static final int[] SWATCHES = {R.id.btnAqua, R.id.btnPink, R.id.btnNaviBlue, R.id.btnRed, R.id.btnSilver,
            R.id.btnOlive, R.id.btnPurple, R.id.btnTeal, R.id.btnGreen, R.id.btnMaroon, R.id.btnGrey, R.id.btnLime,
            R.id.btnBlue, R.id.btnYellow, R.id.btnBlack, R.id.btnPeatch};

    @Test
    public void rightSwatchEarnsCreditsAndWrongOneTellsTheRightColour() {
        ActivityController<MainActivity> mainScreen = signInToMainScreen("lena@example.com");
        MainActivity main = mainScreen.get();
        click(main.findViewById(R.id.btnQuiz));
        // Takes the main screen through pause and stop, as when the quiz covers it, so that the
        // later restart and resume follow the normal return path.
        mainScreen.pause().stop();
        ColorQuizActivity quiz = Robolectric.buildActivity(ColorQuizActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView question = quiz.findViewById(R.id.textQuestion);
        TextView result = quiz.findViewById(R.id.txtRightAns);

        String named = question.getText().toString();
        int right = Arrays.asList(ColorQuizActivity.COLOR_NAMES).indexOf(named);
        // The next swatch is always a different one and so a wrong answer; for the last index, 15,
        // (15 + 1) % 16 gives 0 and wraps to the first swatch.
        click(quiz.findViewById(SWATCHES[(right + 1) % SWATCHES.length]));
        assertEquals("Wrong answer, the right colour was " + named, result.getText().toString());
        assertEquals("0", Application.preferences.getNetBalance());
        assertFalse(call("creditHistory", "email", "lena@example.com").contains("Color Quiz"));

        // Reads the question again so that the click follows whatever colour is shown now.
        named = question.getText().toString();
        click(quiz.findViewById(SWATCHES[Arrays.asList(ColorQuizActivity.COLOR_NAMES).indexOf(named)]));
        // Polls for the success text instead of reading it at once as the wrong-answer case does.
        waitFor(() -> result.getText().toString().startsWith("Right answer!"));
        assertEquals("5", Application.preferences.getNetBalance());
        assertTrue(call("creditHistory", "email", "lena@example.com").contains("\"tagName\":\"Color Quiz\""));

        click(quiz.findViewById(R.id.imgBackList));
        assertTrue(quiz.isFinishing());
        mainScreen.restart().resume();
        assertEquals("You have 5 credits", text(main.findViewById(R.id.content), R.id.txtMesgaeBalance));
    }
}
