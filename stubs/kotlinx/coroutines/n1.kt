// Adapter for kotlinx-coroutines 1.7.3 (on the class path): Job under its obfuscated name
// kotlinx.coroutines.n1, the type of the app's `var ...Job: n1?` fields.
package kotlinx.coroutines

typealias n1 = Job
