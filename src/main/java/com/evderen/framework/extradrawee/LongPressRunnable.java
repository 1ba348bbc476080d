/*
 * When run, sets the owning ZoomClickContainerView's longPressed flag to true; nothing here ever
 * clears it.
 */
package com.evderen.framework.extradrawee;

class LongPressRunnable implements Runnable {
    private final ZoomClickContainerView view;

    LongPressRunnable(ZoomClickContainerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.longPressed = true;
    }
}
