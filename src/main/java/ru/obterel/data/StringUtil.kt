/*
 * Evaluates infix arithmetic with a stack of numbers and a stack of pending operators. An operator
 * is applied when one of equal or lower precedence arrives, when ')' closes its group, and at the
 * end. Characters that match no branch, such as letters, are skipped.
 */
package ru.obterel.data

import java.util.Stack

class StringUtil {
     companion object {
         /**
          * Evaluates an arithmetic expression with + - * / and parentheses.
          * A comma is accepted as the decimal separator; an unparsable number yields 0.
          */
         fun evaluate(string: String): Float? {
             val strings = string.toCharArray()
             val values = Stack<Float>()
             val operators = Stack<Char>()

             var i = 0

             while (i < strings.size) {
                 val c = strings[i]

                 if (c == ' ') {
                     i++
                     continue
                 }

                 // A number must start with a digit and then absorbs digits, dots and commas, so
                 // ".5" reads as 5.
                 if (c in '0'..'9') {
                     val sb = StringBuffer()

                     while (i < strings.size && (strings[i] in '0'..'9' || strings[i] == '.' || strings[i] == ',')) {
                         sb.append(strings[i++])
                     }

                     // Returning here makes the whole expression 0, for example "1.2.3+4".
                     values.push(sb.toString().replace(',', '.').toFloatOrNull() ?: return 0f)
                     // Skips the increment below, since i already points past the number.
                     continue
                 } else if (c == '(') {
                     operators.push(c)
                 } else if (c == ')') {
                     // An unmatched ')' runs the operator stack empty, and peek throws
                     // EmptyStackException.
                     while (operators.peek() != '(') {
                         values.push(
                            applyOperator(
                                 operators.pop(),
                                 if (values.isNotEmpty()) values.pop() else 0f,
                                 if (values.isNotEmpty()) values.pop() else 0f,
                            )
                         )
                     }
                     operators.pop()
                 } else if (c == '+' || c == '-' || c == '*' || c == '/') {
                     // Equal precedence also pops, so "8-3-2" is (8-3)-2 = 3.
                     while (!operators.isEmpty() && shouldPopOperator(strings[i], operators.peek())) {
                         values.push(
                            applyOperator(
                                 operators.pop(),
                                 if (values.isNotEmpty()) values.pop() else 0f,
                                 if (values.isNotEmpty()) values.pop() else 0f,
                            )
                         )
                     }
                     operators.push(strings[i])
                 }
                 i++
             }

             while (!operators.isEmpty()) {
                 // A missing operand becomes 0, so "-3" gives 0-3 = -3; an unclosed '(' reaches
                 // applyOperator and throws.
                 val x = applyOperator(
                     operators.pop(),
                     if (values.isNotEmpty()) values.pop() else 0f,
                     if (values.isNotEmpty()) values.pop() else 0f,
                 )
                 values.push(x)
             }

             // Empty input yields 0f; null is never returned.
             return if (!values.isEmpty()) values.pop() else 0f
         }

         /**
          * b is popped first, so it is the right operand: for "7-2", a = 7 and b = 2.
          */
         private fun applyOperator(operator: Char, b: Float, a: Float): Float {
             when (operator) {
                 '+' -> return a + b
                 '-' -> return a - b
                 '*' -> return a * b
                 '/' -> {
                     // A zero divisor throws instead of producing infinity.
                     if (b == 0f) {
                         throw UnsupportedOperationException("Cannot divide by zero")
                     }
                     return a / b
                 }
                 else -> throw UnsupportedOperationException("Unsupported operation char '$operator'.")
             }
         }


         private fun shouldPopOperator(
             incoming: Char,
             top: Char
         ): Boolean {
             if (top == '(' || top == ')') {
                 return false
             }

             // In "2+3*4" the '+' waits, so 3*4 runs first and the result is 14.
             if ((incoming == '*' || incoming == '/') && (top == '+' || top == '-')) {
                 return false
             }

             return true
         }
     }
}
