set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
npm i --prefix target @capacitor/android@3.9.0
cd target
c=node_modules/@capacitor/android/capacitor/src/main
m=../src/main
p=com.getcapacitor.android
for a in deps/*.aar; do
n=${a%.aar}
unzip -qo $a -d $n
mv $n/classes.jar $n.jar
[ -d $n/res ]||continue
aapt2 compile --dir $n/res -o $n.zip
p=$p:$(grep -o 'package="[^"]*' $n/AndroidManifest.xml|cut -c10-)
done
aapt2 compile --dir $c/res -o cap.zip
aapt2 compile --dir $m/res -o app.zip
awk '/class/{t=$5}/int/{if(t=="style")gsub(/_/,".",$4);printf "com.norlabex.scorer:%s/%s = 0x%x\n",t,$4,$6}' $m/java/com/norlabex/scorer/R.java >ids.txt
aapt2 link -I deps/android-all-*.jar --manifest $m/AndroidManifest.xml -A $m/assets -A $c/assets deps/*.zip cap.zip -R app.zip --stable-ids ids.txt --java r --extra-packages $p -o app.ap_
rm r/com/norlabex/scorer/R.java
javac -d classes -cp "deps/*" $(find $c/java r ../src -name '*.java')
java -cp "classes:deps/*:../src/test/resources" org.junit.runner.JUnitCore com.norlabex.scorer.MainActivityTest
