/*
 * IllegalArgumentException subtype, so handlers for that type also catch it; the message goes to
 * the superclass.
 */
package unnamed

class ValidationException(message:String, i:Int) : IllegalArgumentException(message)
