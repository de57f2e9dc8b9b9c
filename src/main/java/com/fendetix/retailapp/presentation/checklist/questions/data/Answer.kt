/*
 * Lists the three checklist answers, each with a request number.
 */
package com.fendetix.retailapp.presentation.checklist.questions.data

enum class Answer(val requestNumber: Int) {
    YES(1),
    NO(2),
    N_A(3),
}
