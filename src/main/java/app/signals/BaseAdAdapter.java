package app.signals;

/** A part that loads something in the background when asked (the app set id loader ...). */
public interface BaseAdAdapter {

    void load();
}
