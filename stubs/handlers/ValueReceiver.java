// Stand-in for an obfuscated Yandex Mobile Ads callback (renamed, not rebuilt): receives one value.
package handlers;

public interface ValueReceiver {
    void receive(Object value);
}
