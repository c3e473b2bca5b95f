package app.ui.error

import app.util.apiErrorMessage

/** A failed request's throwable as the text shown to the user. */
object ErrorMessageMapper {
    fun map(t: Throwable): String = t.apiErrorMessage()
}
