/**
 * Runs a three-stage console walkthrough. It reads three card names into a mutable deck and
 * removes one card the user names. It counts card types in a fixed name-to-type hand. It then adds
 * a user-entered energy amount to a resource tally. The final summary reuses the deck and
 * resources, so its counts reflect the earlier removal and addition.
 */
fun main() {
    println("=== ФОРМИРОВАНИЕ КОЛОДЫ ===")

    // MutableList - список карт
    val deck = mutableListOf<String>()

    // Any text is accepted, including empty lines and duplicates.
    for (i in 1..3) {
        print("Введите карту №$i: ")
        val card = readln()
        deck.add(card)
    }

    println("Колода собрана (${deck.size} карт): ${deck.joinToString(", ")}")

    print("Какую карту сбросить? ")
    val discardedCard = readln()

    // MutableList - метод remove()
    val wasDiscarded = deck.remove(discardedCard)

    // remove drops only the first match and returns false when none exists, so discarding "A" from
    // "A", "A", "B" leaves size 2.
    if (wasDiscarded) {
        println("Карта '$discardedCard' сброшена. Осталось: ${deck.size}")
    } else {
        println("Карта '$discardedCard' не найдена в колоде.")
    }


    println("\n=== АНАЛИЗ РУКИ ===")

    // Map<String, String> - Тип данных Map
    val hand = mapOf(
        "Pikachu" to "Pokemon",
        "Potion" to "Trainer",
        "Fire Energy" to "Energy",
        "Professor's Research" to "Trainer"
    )

    // Destructuring ignores the key, and the type match is exact and case-sensitive.
    val trainerCards = hand.filter { (_, type) -> type == "Trainer" }
    println("Карт Тренеров в руке: ${trainerCards.size} (${trainerCards.keys.joinToString(", ")})")


    val energyCount = hand.count { (_, type) -> type == "Energy" }
    println("Карт энергии в руке: $energyCount")
    println("Содержимое руки: ${hand.keys.joinToString(", ")}")

    println("\n=== УЧЕТ РЕСУРСОВ ===")


    print("Сколько энергии прикрепить? ")
    // toInt throws NumberFormatException on non-numeric input, which ends the program here.
    val energyToAttach = readln().toInt()


    val resources = mutableMapOf(
        "Trainer" to 2,
        "Energy" to 1
    )

    // MutableMap
    resources["Energy"] = resources.getValue("Energy") + energyToAttach

    // Energy starts at 1, so attaching 3 prints "Energy: 4", and insertion order prints Trainer
    // first.
    println("Ресурсы на столе: ")
    for ((type, count) in resources) {
        println("$type: $count шт.")
    }

    // Интерполяция переменных
    println("\n========================================")
    // The lookup returns a nullable Int, but the Energy key is always present here.
    println("ИТОГ: Колода: ${deck.size} карт | Рука: ${hand.size} карт | Энергия на столе: ${resources["Energy"]}")
    println("========================================")
}
