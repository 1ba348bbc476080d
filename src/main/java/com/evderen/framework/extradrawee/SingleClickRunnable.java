package com.evderen.framework.extradrawee;

class SingleClickRunnable implements Runnable {
    private final ZoomClickContainerView view;

    SingleClickRunnable(ZoomClickContainerView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // A second tap inside the window already reset the flag and was reported as a double click.
        if (!view.noPendingTap) {
            // The flag is reset before the listener runs, so a tap made during onClick starts a
            // new window.
            view.noPendingTap = true;
            if (view.clickListener != null) {
                view.clickListener.onClick(view);
            }
        }
    }
}
