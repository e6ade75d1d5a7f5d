// Stand-in for the Moloco SDK (ad network, not rebuilt): the data source its transport services hand out.
package data;

public interface DataSource {
}
