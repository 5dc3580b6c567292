package com.galtevel.earnmoney_cashwallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import stubserver.BackendServer;

/** The server rules that the earning, history and redeem jobs rest on. */
public class ServerRulesTest {

    private final BackendServer server = new BackendServer();

    private String call(String path, String... keyValues) {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        return server.handle(path, params);
    }

    private static void answers(boolean ok, String message, String answer) {
        assertTrue(answer, answer.startsWith("{\"response\":" + ok + ",\"message\":\"" + message));
    }

    private String balance(String email) {
        return call("balance", "email", email).replaceAll(".*\"balance\":\"(\\d+)\".*", "$1");
    }

    private String login(String email) {
        Matcher code = Pattern.compile("\"referCode\":\"(\\w+)\"").matcher(call("login", "email", email, "name", "x"));
        assertTrue(code.find());
        return code.group(1);
    }

    @Test
    public void dailyCheckInCountsOnceADay() {
        login("a@x.com");
        answers(true, "You earned 10", call("earn", "email", "a@x.com", "tagName", "Daily Check In"));
        answers(false, "You have already checked in today", call("earn", "email", "a@x.com", "tagName", "Daily Check In"));
        assertEquals("10", balance("a@x.com"));
    }

    @Test
    public void friendCodeIsRefusedWhenEmptyUnknownOwnOrSecondAndCreditsBothUsers() {
        String codeA = login("a@x.com");
        String codeB = login("b@x.com");
        answers(false, "Please enter", call("applyFriendCode", "email", "a@x.com", "code", ""));
        answers(false, "Invalid", call("applyFriendCode", "email", "a@x.com", "code", "NOPE"));
        answers(false, "You cannot use your own", call("applyFriendCode", "email", "a@x.com", "code", codeA));
        answers(true, "Friend code applied", call("applyFriendCode", "email", "a@x.com", "code", codeB.toLowerCase()));
        answers(false, "You have already applied", call("applyFriendCode", "email", "a@x.com", "code", codeB));
        assertEquals("25", balance("a@x.com"));
        assertEquals("25", balance("b@x.com"));
        assertTrue(call("creditHistory", "email", "b@x.com").contains("\"tagName\":\"Refer Friend\""));
        assertTrue(call("friendList", "email", "b@x.com").contains("\"email\":\"a@x.com\""));
    }

    @Test
    public void redeemIsRefusedWhenShortAndDeductsOtherwise() {
        login("a@x.com");
        String[] paytm = {"email", "a@x.com", "giftcardId", "1", "firstName", "A", "lastName", "B", "contact", "9876543210"};
        answers(false, "You do not have enough credits", call("redeem", paytm));
        for (int i = 0; i < 12; i++) {
            call("earn", "email", "a@x.com", "tagName", "Color Quiz");
        }
        answers(true, "Your redeem request has been placed", call("redeem", paytm));
        assertEquals("10", balance("a@x.com"));
        String history = call("giftCardHistory", "email", "a@x.com");
        assertTrue(history, history.contains("\"payTM\":\"9876543210\",\"status\":\"0\""));
    }

    @Test
    public void unknownUserIsRefused() {
        answers(false, "User not found", call("earn", "email", "nobody@x.com", "tagName", "Color Quiz"));
    }
}
