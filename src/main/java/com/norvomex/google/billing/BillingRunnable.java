/*
 * Defers one of two four-argument calls behind a Runnable. The caller picks the branch with
 * selector. With 0, the fields go to GoogleBillingPurchase.processPurchaseList as a purchase
 * object, a list and two Runnables. With any other value, they go to Lj.b.
 */
package com.norvomex.google.billing;

import com.inmobi.media.Ej;
import com.inmobi.media.Lj;
import com.inmobi.media.Mj;
import com.inmobi.media.fk_2;
import com.inmobi.media.yq;

import java.util.ArrayList;

public final class BillingRunnable implements Runnable {

    public final int selector;

    public final Object supplier;
    public final Object producer;
    public final Object consumer;
    public final Object context;

    /**
     * The arguments must match the casts of the branch the selector picks; a mismatch shows up
     * only when run executes, as a ClassCastException.
     */
    public BillingRunnable(Object supplier, Object producer, Object consumer, Object context, int selector) {
        this.selector = selector;
        this.supplier = supplier;
        this.producer = producer;
        this.consumer = consumer;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                GoogleBillingPurchase.processPurchaseList(
                        (GoogleBillingPurchase) supplier,
                        (ArrayList) producer,
                        (Runnable) consumer,
                        (Runnable) context
                );
                return;

            default:
                Lj.b(
                        (yq) supplier,
                        (fk_2) producer,
                        (Mj) consumer,
                        (Ej) context
                );
        }
    }
}
