package ru.obterel.domain.util

// decimalPoint is the number of digits after the decimal point, counted from the end of the string
fun String.parseScaledFloat(decimalPoint: Int) : Float? {
    // Signs, dots and spaces fail the digit check, so the result is never negative.
    if(decimalPoint<0) return null
    if(isBlank()) return null
    if(!all { it.isDigit() }) return null

    if(decimalPoint == 0)
        //No fractional digits, the whole string is the number
        return this.toFloatOrNull()

    // For example "5" with 3 gives "0.005"; equal length adds no zeros.
    if(decimalPoint >= this.length) {
        //Filling with zeroes to fit decimal point
        val leadingZeros = "0".repeat(decimalPoint - this.length)
        val filledValue = "0.$leadingZeros$this"
        return filledValue.toFloatOrNull()
    }

    // For example "12345" with 2 gives "123.45".
    return (dropLast(decimalPoint) +
            "." +
            takeLast(decimalPoint))
        .toFloatOrNull()
}
