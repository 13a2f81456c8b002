// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.constant.dataticket;

public record DataTicket<D>(String id) {
}
