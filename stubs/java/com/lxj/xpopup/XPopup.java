/*
 * Stand-in for XPopup's XPopup entry point (com.lxj.xpopup), which no registry serves: its Builder
 * takes a custom popup and its soft-input option; the caller then shows the popup.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private boolean autoOpenSoftInput;

        public Builder(Context context) {
        }

        /**
         * Opens the keyboard on the popup's first EditText when it shows.
         */
        public Builder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            this.autoOpenSoftInput = autoOpenSoftInput != null && autoOpenSoftInput;
            return this;
        }

        public BottomPopupView asCustom(BottomPopupView popupView) {
            popupView.setAutoOpenSoftInput(autoOpenSoftInput);
            return popupView;
        }
    }
}
