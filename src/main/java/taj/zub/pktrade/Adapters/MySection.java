/*
 * An empty class with no fields or methods beyond the default constructor.
 */
package taj.zub.pktrade.Adapters;

public class MySection {


}
