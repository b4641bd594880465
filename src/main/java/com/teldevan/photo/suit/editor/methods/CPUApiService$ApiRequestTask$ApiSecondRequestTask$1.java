package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$ApiSecondRequestTask$1 implements Runnable {
    public final CPUApiService.ApiRequestTask.ApiSecondRequestTask task;

    public CPUApiService$ApiRequestTask$ApiSecondRequestTask$1(CPUApiService.ApiRequestTask.ApiSecondRequestTask task2) {
        task = task2;
    }

    @Override
    public final void run() {
        // Logs the "notifydialogShown" event only when CommonMethods.instance exists; otherwise
        // the run does nothing.
        if (CommonMethods.instance != null) {
            this.task.getClass();
            this.task.getClass();
            CommonMethods.logAnalyticsEvent(null, null, "notifydialogShown", "notifydialogShown");
        }
    }
}
