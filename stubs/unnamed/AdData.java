/** Stand-in for an ad SDK's filled ad datum (the SDKs are not served and fill no slot, so none is made). */
package unnamed;

public class AdData {
}
