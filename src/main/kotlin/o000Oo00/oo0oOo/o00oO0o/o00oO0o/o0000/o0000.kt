// Stand-in for a hidden-string helper: it decodes nothing. The call hands it nothing, so its text is the
// class name and the member's name.
package o000Oo00.oo0oOo.o00oO0o.o00oO0o.o0000

object o0000 {
    @JvmStatic
    fun oOooOooo(): String = "o0000:oOooOooo"
}
