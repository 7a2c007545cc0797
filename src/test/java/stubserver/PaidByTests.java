package stubserver;

/**
 * For tests alone: the payment service reports a payment done to the running server. The Alipay
 * and WeChat stand-ins answer unpaid, so only a test can make an order or a top-up paid.
 */
public final class PaidByTests {
    private PaidByTests() {
    }

    /** The last payment of the unpaid mall order is done: its orders become 2 待发货. */
    public static void order(String orderNum) {
        Store store = Main.store;
        synchronized (store) {
            for (MallOrders.Order order : Mall.of(store).orders.values()) {
                if (order.orderNum.equals(orderNum) && order.state == 1 && order.payment != null) {
                    for (MallOrders.Order o : order.payment.orders) {
                        if (o.state == 1) {
                            o.state = 2;
                            o.payTime = Mall.now();
                        }
                    }
                    return;
                }
            }
        }
        throw new AssertionError("no unpaid order with a payment: " + orderNum);
    }

    /** The top-up of that serial number is paid: its money reaches the balance. */
    public static void topUp(String serialNum) {
        Store store = Main.store;
        synchronized (store) {
            for (Me.Bill b : Me.of(store).bills) {
                if (b.type == Me.TOPUP && b.state == Me.PROCESSING && b.serialNum.equals(serialNum)) {
                    b.state = Me.DONE;
                    b.tradeTime = Me.now("yyyy-MM-dd HH:mm");
                    b.user.money += b.money;
                    return;
                }
            }
        }
        throw new AssertionError("no unpaid top-up " + serialNum);
    }
}
