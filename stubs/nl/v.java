// Stand-in for kotlinx-serialization internals under a renamed package (the real library serves the public names): a JSON value type seen only in casts.
package nl;

public interface v {
}
