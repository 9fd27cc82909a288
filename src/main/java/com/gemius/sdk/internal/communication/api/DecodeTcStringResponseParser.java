/*
 * Finds the first gdprdata array of 0 and 1 entries in a response body and turns it into
 * TcfPurposes. parseResponse locates the array with one regex, and getAllowedPurposes then walks
 * its digits with a second regex. Purpose numbers are 1-based positions of entries equal to 1. A
 * null body or a body without the array makes parseResponse throw instead of returning.
 */
package com.gemius.sdk.internal.communication.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.usertracking.tcf.TcfPurposes;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A response has the right format only if there is a javascript assignment like this:
 * gdprdata=[0,1,1,1,0,1,0,0,0,0]
 */
public class DecodeTcStringResponseParser {
    private static final String TAG = "DecodeTcStringResponseP";

    /**
     * Needs at least one entry and allows only 0 or 1 with optional spaces, so "gdprdata = [ 1 , 0
     * ]" matches but "gdprdata=[]" and "gdprdata=[2]" do not.
     */
    private final Pattern gdprDataPattern = Pattern.compile("gdprdata\\s*=\\s*\\[\\s*(?:[01]\\s*,\\s*)*[01]\\s*]");
    private final Pattern zeroOrOnePattern = Pattern.compile("[01]");

    @NonNull
    private TcfPurposes getAllowedPurposes(@NonNull String text) {
        // The text scanned still starts with "gdprdata", which has no 0 or 1 digit, so each find
        // is one array entry in order.
        final Matcher matcher = zeroOrOnePattern.matcher(text);
        final Set<Integer> purposes = new HashSet<>();

        int purpose = 0;
        while (matcher.find()) {
            if ("1".equals(matcher.group())) {
                // Positions are counted from zero and stored plus one: "[0,1,1]" gives purposes
                // {2, 3}.
                purposes.add(purpose + 1);
            }
            purpose++;
        }

        return new TcfPurposes(purposes);
    }

    @NonNull
    public TcfPurposes parseResponse(@Nullable String body) {
        if (body == null) {
            throw new NullPointerException("Response body is null");
        }
        final Matcher matcher = gdprDataPattern.matcher(body);
        // find searches anywhere in the body, so script text around the assignment is allowed, and
        // only the first match is used.
        if (matcher.find()) {
            final String gdprData = matcher.group();
            if (gdprData == null) {
                throw new RuntimeException("GDPR data is null");
            }
            SDKLog.d(TAG, "Found GDPR data: " + gdprData);
            return getAllowedPurposes(gdprData);
        }
        throw new RuntimeException("GDPR data not found in response body: " + body);
    }
}
