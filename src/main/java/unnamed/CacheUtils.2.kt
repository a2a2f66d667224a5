// The rest of CacheUtils.kt, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in CacheUtils.kt; the lines both shared are there only.
// Moved aside from CacheUtils.kt: the members of the merged helper object that need other
// libraries' internals (Guava's cache internals, Mintegral, Firebase encoders); they stand
// here, out of the build, and belong inside object CacheUtils.
package unnamed

import com.google.common.cache.OOooooo
import com.google.common.cache.ooOoooo
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.mbridge.msdk.foundation.tools.o0

object CacheUtils {

	/**
	 * The copy is built first, so it has links to take over. For example, type 4 gets a
	 * DoubleTimedEntry from newEntry with every link at NullEntry; both transfers then give it the
	 * original's write and access neighbours and leave the original unlinked.
	 */
	@JvmStatic
	fun copyEntryByStrength(type: Int, segment: OOooooo, original: CacheNode, next: CacheNode): CacheNode {
		// Types 2 and 6 keep the write-queue position, 3 and 7 the access-queue position, 4 and 8
		// both; any other type only copies key and hash.
		when (type) {
			2 -> {
				val newEntry = copyEntry(2, segment, original, next)
				transferWriteOrder(original, newEntry)
				return newEntry
			}
			8 -> {
				val newEntry = copyEntry(8, segment, original, next)
				transferWriteOrder(original, newEntry)
				transferAccessOrder(original, newEntry)
				return newEntry
			}
			7 -> {
				val newEntry = copyEntry(7, segment, original, next)
				transferAccessOrder(original, newEntry)
				return newEntry
			}
			6 -> {
				val newEntry = copyEntry(6, segment, original, next)
				transferWriteOrder(original, newEntry)
				return newEntry
			}
			4 -> {
				val newEntry = copyEntry(4, segment, original, next)
				transferWriteOrder(original, newEntry)
				transferAccessOrder(original, newEntry)
				return newEntry
			}
			3 -> {
				val newEntry = copyEntry(3, segment, original, next)
				transferAccessOrder(original, newEntry)
				return newEntry
			}
			else -> {
				return copyEntry(type, segment, original, next)
			}
		}
	}

	/**
	 * Adds an AtProtobuf tag property to the descriptor being built, so tag 3 yields a descriptor
	 * whose protobuf property carries tag 3.
	 */
	@JvmStatic
	fun withTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
		return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
	}

	/**
	 * next becomes the new entry's chain successor through newEntry, so the caller decides where
	 * the copy sits in its bucket chain.
	 */
	@JvmStatic
	fun copyEntry(type: Int, segment: OOooooo, original: CacheNode, next: CacheNode): CacheNode {
		// Only key and hash carry over; copyEntryByStrength moves queue links separately.
		return newEntry(type, segment, original.getKey(), original.getHash(), next)
	}

	@JvmStatic
	fun transferAccessOrder(original: CacheNode, copy: CacheNode) {
		// Copying the time first lets the copy order by the same access time as the original.
		copy.setAccessTime(original.getAccessTime())
		// The copy takes over the original's place in the access queue. Neighbours are read from
		// the original before its links are reset to NullEntry, which would otherwise lose them.
		val previous = original.getPreviousInAccessQueue()
		val logger = ooOoooo.OOOoOoo
		// Worked case: a queue A, original, B becomes A, copy, B, with A's next and B's previous
		// now pointing at the copy.
		previous.setNextInAccessQueue(copy)
		copy.setPreviousInAccessQueue(previous)
		val next = original.getNextInAccessQueue()
		copy.setNextInAccessQueue(next)
		next.setPreviousInAccessQueue(copy)
		val nullEntry = NullEntry.INSTANCE
		original.setNextInAccessQueue(nullEntry)
		original.setPreviousInAccessQueue(nullEntry)
	}

	/**
	 * The type picks the node class: 1 PlainEntry, 2 and 3 TimedEntry, 4 DoubleTimedEntry, 5
	 * QueuedEntry, 6 and 7 QueuedTimedEntry, any other value QueuedDoubleTimedEntry. So types 5 to
	 * 8 mirror 1 to 4, with segment.oooOooo added.
	 */
	@JvmStatic
	fun newEntry(type: Int, segment: OOooooo, key: Any?, hash: Int, next: CacheNode): CacheNode {
		// New timed entries start with time Long.MAX_VALUE and both queue links at NullEntry.
		// Types 5 to 7 and every value outside 1 to 4 also receive segment.oooOooo.
		when (type) {
			1 -> {
				return PlainEntry(key, hash, next)
			}
			2 -> {
				// The trailing 0 here and 1 for type 3 line up with copyEntryByStrength, which
				// moves write-queue links for types 2 and 6 and access-queue links for 3 and 7.
				val entry = TimedEntry(key, hash, next, 0)

				entry.time = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				entry.nextInQueue = NullEntry.INSTANCE
				entry.previousInQueue = NullEntry.INSTANCE

				return entry
			}
			3 -> {
				val entry = TimedEntry(key, hash, next, 1)

				entry.time = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				entry.nextInQueue = NullEntry.INSTANCE
				entry.previousInQueue = NullEntry.INSTANCE

				return entry
			}
			4 -> {
				val entry = DoubleTimedEntry(key, hash, next)
				
				entry.accessTime = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				val nullEntry = NullEntry.INSTANCE

				entry.nextInAccessQueue = nullEntry
				entry.previousInAccessQueue = nullEntry
				entry.writeTime = Long.MAX_VALUE
				entry.nextInWriteQueue = nullEntry
				entry.previousInWriteQueue = nullEntry

				return entry
			}
			5 -> {
				// QueuedEntry and QueuedDoubleTimedEntry take hash before key, unlike the other
				// constructors, so the argument order must not be copied from a neighbouring
				// branch.
				return QueuedEntry(hash, next, key, segment.oooOooo)
			}
			6 -> {
				val entry = QueuedTimedEntry(segment.oooOooo, key, hash, next, 0)

				entry.time = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				entry.nextInQueue = NullEntry.INSTANCE
				entry.previousInQueue = NullEntry.INSTANCE

				return entry
			}
			7 -> {
				val entry = QueuedTimedEntry(segment.oooOooo, key, hash, next, 1)

				entry.time = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				entry.nextInQueue = NullEntry.INSTANCE
				entry.previousInQueue = NullEntry.INSTANCE

				return entry
			}
			else -> {
				val entry = QueuedDoubleTimedEntry(hash, next, key, segment.oooOooo)

				entry.accessTime = Long.MAX_VALUE
				val logger = ooOoooo.OOOoOoo
				val nullEntry = NullEntry.INSTANCE

				entry.nextInAccessQueue = nullEntry
				entry.previousInAccessQueue = nullEntry
				entry.writeTime = Long.MAX_VALUE
				entry.nextInWriteQueue = nullEntry
				entry.previousInWriteQueue = nullEntry

				return entry
			}
		}
	}

	/**
	 * The message is prefix followed by the throwable's toString, e.g. prefix "x: " and
	 * IOException("disk") give "x: java.io.IOException: disk".
	 */
	@JvmStatic
	fun logError(prefix: String, tag: String, e: Throwable) {
		o0.b(tag, StringBuilder(prefix).append(e).toString())
	}

	@JvmStatic
	fun transferWriteOrder(original: CacheNode, copy: CacheNode) {
		// Same splice as transferAccessOrder, for the write queue and write time.
		copy.setWriteTime(original.getWriteTime())
		val previous = original.getPreviousInWriteQueue()
		val logger = ooOoooo.OOOoOoo
		previous.setNextInWriteQueue(copy)
		copy.setPreviousInWriteQueue(previous)
		val next = original.getNextInWriteQueue()
		copy.setNextInWriteQueue(next)
		next.setPreviousInWriteQueue(copy)
		val nullEntry = NullEntry.INSTANCE
		original.setNextInWriteQueue(nullEntry)
		original.setPreviousInWriteQueue(nullEntry)
	}
	/**
	 * Each call builds a new factory from definition, so calling twice with the same definition
	 * yields two distinct factory objects.
	 */
	@JvmStatic
	fun createSingleFactory(definition: BeanDefinition<Any>, module: Module): SingleInstanceFactory<Any> {
		val factory = SingleInstanceFactory<Any>(definition)
		// The factory is indexed under its primary type in module before it is returned.
		module.indexPrimaryType(factory)
		return factory
	}

}
