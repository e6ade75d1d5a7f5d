/*
 * Holds providers for transport values, with typed getters for the data source and the persistent
 * transport.
 */
package com.moloco.sdk.service_locator;

import androidx.compose.runtime.internal.StabilityInferred;

import lazy.LazyProvider;
import lazy.LazyProviders;

import com.ironsource.ri_2;
import com.ironsource.sh_2;
import com.ironsource.si_2;
import com.ironsource.ui_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import data.DataSource;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TransportServices {
    @NotNull
    public static final LazyProvider dataSource = LazyProviders.create(new ri_2(1));
    /**
     * Has no getter; EventsServices.createEventsService reads it directly and casts it to
     * TransportHolder.
     */
    @NotNull
    public static final LazyProvider transportHolder = LazyProviders.create(new si_2(2));

    @NotNull
    public static final LazyProvider transportCache = LazyProviders.create(new sh_2(2));

    @NotNull
    public static final LazyProvider persistentTransport = LazyProviders.create(new ui_2(2));

    @NotNull
    public static DataSource getDataSource() {
        // Each getter casts the provider's value, so a mismatched type surfaces here as
        // ClassCastException.
        return (DataSource) dataSource.getValue();
    }

    @NotNull
    public static PersistentTransport getPersistentTransport() {
        return (PersistentTransport) persistentTransport.getValue();
    }
}
