// Stand-in for the EasyRate rating-prompt library, which no registry serves: a rating dialog with
// Rate (the app's store page), Feedback (a mail to the contact) and Close; build() counts launches.
package com.oxylabs.easyrate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

public class EasyRate {
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context;
    private String email;
    private String subject;
    private String description;
    private int launchesDelay;
    private int daysDelay;
    private OnCloseClick onCloseClick;
    private OnFeedbackClick onFeedbackClick;

    public interface OnCloseClick {
        void onCloseClickListener();
    }

    public interface OnFeedbackClick {
        void onFeedBackClickListener();
    }

    private EasyRate(Context context) {
        this.context = context;
    }

    public static EasyRate init(Context context) {
        return new EasyRate(context);
    }

    public EasyRate setMailingContact(String email, String subject, String description) {
        this.email = email;
        this.subject = subject;
        this.description = description;
        return this;
    }

    public EasyRate setLaunchesDelay(int launchesDelay) {
        this.launchesDelay = launchesDelay;
        return this;
    }

    public EasyRate setDaysDelay(int daysDelay) {
        this.daysDelay = daysDelay;
        return this;
    }

    public EasyRate setOnCloseClickListener(OnCloseClick onCloseClick) {
        this.onCloseClick = onCloseClick;
        return this;
    }

    public EasyRate setOnFeedbackClickListener(OnFeedbackClick onFeedbackClick) {
        this.onFeedbackClick = onFeedbackClick;
        return this;
    }

    /** Counts this launch, and shows the dialog once both delays have passed. */
    public void build() {
        SharedPreferences prefs = context.getSharedPreferences("easyrate", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long firstLaunch = prefs.getLong("first_launch", now);
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putLong("first_launch", firstLaunch).putInt("launches", launches).apply();
        if (launches >= launchesDelay && now - firstLaunch >= daysDelay * DAY) {
            show();
        }
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("Do you enjoy this app? Please rate it or tell us what to improve.")
                .setPositiveButton("Rate", (dialog, which) -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()))))
                .setNeutralButton("Feedback", (dialog, which) -> {
                    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                            .putExtra(Intent.EXTRA_SUBJECT, subject)
                            .putExtra(Intent.EXTRA_TEXT, description));
                    if (onFeedbackClick != null) {
                        onFeedbackClick.onFeedBackClickListener();
                    }
                })
                .setNegativeButton("Close", (dialog, which) -> {
                    if (onCloseClick != null) {
                        onCloseClick.onCloseClickListener();
                    }
                })
                .show();
    }
}
