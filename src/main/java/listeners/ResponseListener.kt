package listeners

import app.connection.BillingConnectionListener

/** The billing connection listener under the name BasicApp uses: BillingConnectionListener's job. */
class ResponseListener(kind: Int) : BillingConnectionListener()
