package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$5$1 implements Runnable {
    public CPUApiService$ApiRequestTask$5$1() {
        throw null;
    }

    @Override
    public final void run() {
        if (CommonMethods.instance != null) {
            throw null;
        }
        throw null;
    }
}
