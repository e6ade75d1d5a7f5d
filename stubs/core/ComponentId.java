// Stand-in for an ad SDK's internals (renamed, not rebuilt) reached only from the glue in ads/events: a component's id.
package core;

public final class ComponentId {

    public final String name;

    public ComponentId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
