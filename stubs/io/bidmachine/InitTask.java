// Stand-in for the BidMachine SDK (ad network, not rebuilt): the main-thread task that sends an init request.
package io.bidmachine;

public final class InitTask implements Runnable {

    private final InitRequest2 request;

    public InitTask(InitRequest2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.send();
    }
}
