/*
 * Makes the question item type usable here under the name QuestionState.
 */
package questions

typealias QuestionState = items.QuestionItem
