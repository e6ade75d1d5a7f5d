/*
 * Builds a debug string on demand from an untyped source. When kind is 0 the source is cast to
 * String and given a "target - " prefix. For any other kind the source is cast to HolderRegistry
 * and each file's holders are listed while its lock is held.
 */
package ads.events

import cache.HolderRegistry

class DebugStringSupplier : (() -> String?) {

   val source: Any
   val kind: Int

   constructor(source: Any, kind: Int) {

      this.source = source
      this.kind = kind

   }

   override fun invoke(): String {
      when (kind) {
         0 -> {
            // A source that is not a String throws ClassCastException here, because the cast binds
            // before the concatenation.
            return "target - " + source as String
         }
         else -> {
            val sb = StringBuilder()
            sb.append("Holder stat:")
            val holderRegistry: HolderRegistry = source as HolderRegistry
            synchronized(holderRegistry.lock) {
               if (holderRegistry.holdsByFile.isEmpty()) {
                  sb.append("\n No active holds")
               } else {
                  // Each map entry adds two lines, so a file "a" with holders x and y gives "File:
                  // a" and then "Holders: [x, y]".
                  for ((fileName, fileHolders) in holderRegistry.holdsByFile) {
                     sb.append("\nFile: " + fileName + "\nHolders: [" + fileHolders.joinToString(
                        ", "
                     ) + "]")
                  }
               }
            }
            return sb.toString()
         }
      }
   }
}
