/*
 * Applies the track a user clicked in a selection list to the player, for either of two player
 * stacks chosen by type. The click handler builds an override from the track group and one value
 * taken from the track info, merges it into the player's current selection parameters, marks the
 * selection in the adapter and closes the popup. The adapter, player, group and info are captured
 * at construction and must be of the classes the chosen case casts to.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.f1;
import com.google.common.collect.ImmutableList;

import io.bidmachine.media3.common.h0;
import io.bidmachine.media3.common.i0;

import n4.j0;

public final class TrackSelectionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Fields are loosely typed so one class can serve both stacks; each case casts them in
     * onClick.
     */
    public final RecyclerView.Adapter adapter;
    public final Object player;
    public final Object trackGroup;
    public final Object trackInfo;

    public TrackSelectionClickListener(
            RecyclerView.Adapter adapter,
            Object player,
            Object trackGroup,
            Object trackInfo,
            int type) {
        this.type = type;
        this.adapter = adapter;
        this.player = player;
        this.trackGroup = trackGroup;
        this.trackInfo = trackInfo;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0 -> {
                com.google.android.exoplayer2.ui.e.k_2 trackSelectionAdapter =
                        (com.google.android.exoplayer2.ui.e.k_2) adapter;

                f1 player = (f1) this.player;
                com.google.android.exoplayer2.trackselection.t.a_2 parametersBuilder =
                        player.getTrackSelectionParameters().a();
                // The override holds a one-element list, so only the clicked entry of the group is
                // selected.
                com.google.android.exoplayer2.trackselection.s override =
                        new com.google.android.exoplayer2.trackselection.s(
                                ((j0) this.trackGroup),
                                ImmutableList.of(((com.google.android.exoplayer2.ui.e.j_2)
                                        this.trackInfo).b));
                // The builder takes the override and a second setting read from the track info,
                // then the built parameters replace the player's current ones.
                player.e(parametersBuilder
                        .e(override)
                        .f(((com.google.android.exoplayer2.ui.e.j_2) this.trackInfo).a.c.d_3)
                        .a());
                // The adapter is told only after the player has the new parameters, so its marked
                // selection matches what was applied.
                trackSelectionAdapter.onTrackSelection(
                        ((com.google.android.exoplayer2.ui.e.j_2) this.trackInfo).c);
                // Dismissing last keeps the popup open until the selection is applied and the
                // adapter updated.
                trackSelectionAdapter.this$0.l.dismiss();
            }
            default -> {
                io.bidmachine.media3.ui.d.k_2 trackSelectionAdapter =
                        ((io.bidmachine.media3.ui.d.
                                k_2) adapter);
                io.bidmachine.media3.common.b0 player = (io.bidmachine.media3.common.b0) this.player;
                // Unlike case 0, this stack checks command 29 first; without it the click is
                // ignored and the popup stays open.
                if (player.isCommandAvailable(29)) {
                    i0.b parametersBuilder =
                            player.getTrackSelectionParameters().a();
                    h0 override =
                            new h0(
                                    ((io.bidmachine.media3.common.g0) this.trackGroup),
                                    ImmutableList.of(
                                            ((io.bidmachine.media3.ui.d.
                                                    j_2) this.trackInfo).b));
                    player.d(
                            parametersBuilder
                                    .e(override)
                                    .i(
                                            ((io.bidmachine.media3.ui.d.j_2) this.trackInfo)
                                                    .a.b.c_3)
                                    .a());
                    trackSelectionAdapter.onTrackSelection(
                            ((io.bidmachine.media3.ui.d.j_2) this.trackInfo).c);
                    trackSelectionAdapter.this$0.l.dismiss();
                }
            }
        }
    }
}
