/*
 * Drives the console program end to end by feeding scripted input to main() and checking
 * substrings of its printed text. The run helper redirects stdin and stdout, calls main, always
 * restores both streams, and returns the captured text. Each test supplies four card lines and
 * then a line main parses as a number.
 */
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class MainTest {
    private fun run(vararg lines: String): String {
        val (oldIn, oldOut) = System.`in` to System.out
        val out = ByteArrayOutputStream()
        // The trailing newline ends the last line too.
        System.setIn(ByteArrayInputStream(lines.joinToString("\n", postfix = "\n").toByteArray()))
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            main()
        } finally {
            System.setIn(oldIn)
            System.setOut(oldOut)
        }
        return out.toString("UTF-8")
    }

    @Test
    fun discardsOnlyTheFirstMatch() {
        val out = run("A", "A", "B", "A", "3")
        assertContains(out, "Колода собрана (3 карт): A, A, B")
        assertContains(out, "Карта 'A' сброшена. Осталось: 2")
    }

    @Test
    fun missingCardIsNotDiscarded() {
        val out = run("A", "B", "C", "Z", "0")
        assertContains(out, "Карта 'Z' не найдена в колоде.")
        assertContains(out, "ИТОГ: Колода: 3 карт")
    }

    @Test
    fun countsTrainersAndEnergyInHand() {
        val out = run("A", "B", "C", "A", "0")
        assertContains(out, "Карт Тренеров в руке: 2 (Potion, Professor's Research)")
        assertContains(out, "Карт энергии в руке: 1")
    }

    @Test
    fun addsEnergyToTheTally() {
        val out = run("A", "B", "C", "A", "3")
        // An indexOf of -1 falls outside the range, so this fails if either line is missing or if
        // Trainer comes after Energy.
        assertTrue(out.indexOf("Trainer: 2 шт.") in 0 until out.indexOf("Energy: 4 шт."))
        assertContains(out, "ИТОГ: Колода: 2 карт | Рука: 4 карт | Энергия на столе: 4")
    }

    @Test
    fun nonNumericEnergyEndsTheProgram() {
        // The exception propagates out of run after the streams are restored.
        assertFailsWith<NumberFormatException> { run("A", "B", "C", "A", "много") }
    }
}
