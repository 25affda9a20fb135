package requestanswers

import files.PickedFile
import java.util.Date

/** A question of a service request form that is answered with a date. */
data class DateQuestion(val id: String, val title: String)

/** A question answered with an attached file. */
data class FileQuestion(val id: String, val title: String)

data class DateAnswer(val date: Date, val question: DateQuestion)

data class FileAnswer(val file: PickedFile, val question: FileQuestion)
