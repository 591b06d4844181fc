/* Stand-in for MNDialog (com.maning.mndialoglibrary), which no registry here serves: only the members this app calls. */
package com.maning.mndialoglibrary.config;

import com.maning.mndialoglibrary.listeners.OnDialogDismissListener;

public class MDialogConfig {
    public OnDialogDismissListener onDialogDismissListener;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setOnDialogDismissListener(OnDialogDismissListener l) {
            config.onDialogDismissListener = l;
            return this;
        }

        public MDialogConfig build() { return config; }
    }
}
