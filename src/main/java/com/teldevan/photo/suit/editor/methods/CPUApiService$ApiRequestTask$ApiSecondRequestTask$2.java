package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$ApiSecondRequestTask$2 implements Runnable {
    public final CPUApiService.ApiRequestTask.ApiSecondRequestTask task;

    public CPUApiService$ApiRequestTask$ApiSecondRequestTask$2(CPUApiService.ApiRequestTask.ApiSecondRequestTask task2) {
        task = task2;
    }

    @Override
    public final void run() {
        // The "notifydialogShown" event is logged only when CommonMethods.instance exists.
        if (CommonMethods.instance != null) {
            task.getClass();
            task.getClass();
            CommonMethods.logAnalyticsEvent(null, null, "notifydialogShown", "notifydialogShown");
        }

        task.getClass();
        throw null;
    }
}
