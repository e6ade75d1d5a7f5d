/*
 * Adapts verifyLogin to the rx map step: given the server auth code, it posts it to the owner's
 * verify URL and yields whether verification passed, blocking until the reply.
 */
package com.norvomex.playgames;

import com.norvomex.base.util.rx.ThrowingFunction;

class VerifyLoginFunction implements ThrowingFunction<String, Boolean> {
    final PlayGamesAuth owner;

    public VerifyLoginFunction(PlayGamesAuth owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(String authCode) throws Exception {
        return PlayGamesAuth.verifyLoginFor(owner, PlayGamesAuth.getVerifyUrlOf(owner), authCode);
    }
}
