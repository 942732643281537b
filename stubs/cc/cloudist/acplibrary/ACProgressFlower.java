// Stand-in for the ACProgressFlower progress dialog, which no registry serves: a dialog with a
// spinner and a text.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {
    private ACProgressFlower(Builder builder) {
        super(builder.context);
        LinearLayout box = new LinearLayout(builder.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(32, 32, 32, 32);
        box.setBackgroundColor(builder.fadeColor);
        // The platform ProgressBar is drawn instead of the library's petal flower, so themeColor
        // and fadeColor only tint the label and the background here.
        box.addView(new ProgressBar(builder.context));
        TextView label = new TextView(builder.context);
        label.setText(builder.text);
        label.setTextColor(builder.themeColor);
        box.addView(label);
        setContentView(box);
        setCancelable(false);
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private String text;

        public Builder(Context context) {
            this.context = context;
        }

        /** The spin direction of the original; this spinner ignores it. */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
