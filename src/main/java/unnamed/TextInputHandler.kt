/*
 * Names TextInputBase under the TextInputHandler type, adding no members.
 */
package unnamed

interface TextInputHandler: TextInputBase
