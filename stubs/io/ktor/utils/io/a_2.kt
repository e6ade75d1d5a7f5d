// Stand-in for an obfuscated ktor-io internal (the real ktor-io serves the public names): a byte
// channel.
package io.ktor.utils.io

interface a_2 : ByteReadChannel
