package W4;

import billing.PurchaseListener;

import java.util.ArrayList;
import java.util.List;

/** billing.PurchaseListener under this name: a is onPurchased, b is onPurchaseFailed. */
public interface n_2 extends PurchaseListener {
    void a(ArrayList products);

    void b();

    @Override
    default void onPurchased(List<String> products) {
        a(new ArrayList<>(products));
    }

    @Override
    default void onPurchaseFailed() {
        b();
    }
}
