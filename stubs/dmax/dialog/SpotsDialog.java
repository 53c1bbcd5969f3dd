// Stand-in for dmax.dialog.SpotsDialog (the Builder form is not served here); written from the
// app's callers. build() gives a plain, non-cancelable progress dialog showing the message.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SpotsDialog {
    private SpotsDialog() {
    }

    public static class Builder {
        private Context context;
        private String message;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Plain message dialog, unlike dmax's animated spots.
         */
        public AlertDialog build() {
            return new AlertDialog.Builder(context).setMessage(message).setCancelable(false).create();
        }
    }
}
