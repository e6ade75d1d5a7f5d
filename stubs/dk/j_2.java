// Stand-in for the Kotlin standard library's list builder (collections builders internal) under its
// renamed package.
package dk;

import java.util.ArrayList;

public class j_2<E> extends ArrayList<E> {
}
