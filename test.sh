javac -d target/classes $(find src/main/java -name '*.java') || exit 1
pass=0 fail=0
check() {
    if java -cp target/classes stubs/GameServer.java $1 | grep -qxF "$2"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "FAIL: $1"; fi
}
check "spin 3 0,4,2" "base [0, 4, 2] [Outcome[symbol=K, win=120, spins=0]]"
check "spin 1 4,2,0 4,2,0" "bonus [4, 2, 0] [Outcome[symbol=BONUS, win=0, spins=2]]"
check "spin 1000" "jackpot 50000"
check calculate "1	0.160000	0.144000	0.096000"
echo "$pass passed, $fail failed"
[ $fail = 0 ]
