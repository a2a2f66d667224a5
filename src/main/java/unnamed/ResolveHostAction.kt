/*
 * Defers a blocking InetAddress.getByName lookup of the stored host until the action is invoked.
 */
package unnamed

import java.net.InetAddress

class ResolveHostAction(val host: String?) {

  operator fun invoke(): InetAddress {
    return InetAddress.getByName(host)
  }

}
