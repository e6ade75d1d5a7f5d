// Stand-in for the BidMachine SDK (ad network, not rebuilt): the ad view listener (jg.f.n), called members only.
package hg;

public interface a_2 {
    void e(jg.f view, app.media.v event, app.animation.s state);

    void i(jg.f view, ki.a_2 source, th.k_2 error);
}
