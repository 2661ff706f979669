/*
 * Declares a class built from a Context that keeps no members.
 */
package app.factory2

import android.content.Context

class ClientSetup(context: Context)
