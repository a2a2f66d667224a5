// Runs in generate-sources (gmavenplus). Gradle-free Android build steps for Maven:
//  1. unpack every AAR in the resolved dependency set and put its classes.jar (with its libs/*.jar) on the class paths
//  2. link app res + all AAR res with Debian's aapt (aapt1) into target/android/resources.ap_
//     and R.java for every library package (ids pinned by public.xml made from the committed R.java)
//  3. compile only src/main/{java,kotlin} and stubs/ minus build/exclude-sources.txt (copied to target/)
//  4. write com/android/tools/test_config.properties for Robolectric
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def props = project.properties
File base = project.basedir
File out = new File(project.build.directory, 'android')
out.mkdirs()

// ---- 1. AARs -> classes.jar on the class path -------------------------------------------
def onClasspath = new DefaultArtifactHandler('aar')
onClasspath.addedToClasspath = true
onClasspath.language = 'java'
def libs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(out, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.unpacked')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().findAll { !it.directory }.each { e ->
                File f = new File(dir, e.name); f.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { f.bytes = it.bytes }
            }
        }
        stamp.text = a.file.path
    }
    File jar = new File(dir, 'classes.jar')
    // jars an AAR carries in libs/ (e.g. the AppLovin SDK's Open Measurement build) join its classes.jar
    def libJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
    if (jar.exists() && libJars) {
        File all = new File(dir, 'classes-with-libs.jar')
        if (!all.exists()) {
            def seen = [] as Set
            new java.util.zip.ZipOutputStream(all.newOutputStream()).withCloseable { zo ->
                ([jar] + libJars).each { j ->
                    new ZipFile(j).withCloseable { z ->
                        z.entries().findAll { !it.directory && seen.add(it.name) }.each { e ->
                            zo.putNextEntry(new java.util.zip.ZipEntry(e.name))
                            z.getInputStream(e).withCloseable { zo << it }
                            zo.closeEntry()
                        }
                    }
                }
            }
        }
        jar = all
    }
    if (jar.exists()) { a.file = jar; a.artifactHandler = onClasspath }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    libs << [pkg: pkg, res: new File(dir, 'res'), name: "${a.groupId}:${a.artifactId}"]
}

// ---- 2a. copy + filter library res for aapt1 / API 29 framework -------------------------
// aapt1 + framework-res 29 cannot link resources that name API 30+ framework attributes.
int maxApi = (props['android.maxResApi'] ?: '29') as int
def aapt1Values = { String x ->
    x = x.replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr name="android_lStar" format="float"/>')
         .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')      // aapt2-only short form
         .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>') // aapt1: redefinition
         .replaceAll(/<dimen name="([^"]+)">([-\d.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
         .replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')                    // aapt2-only (inlined below)
    // aapt2 tolerates an attr listed twice in one declare-styleable, aapt1 does not
    x.replaceAll(/(?s)<declare-styleable[^>]*>.*?<\/declare-styleable>/) { String block ->
        def seen = [] as Set
        block.replaceAll(/<attr name="([^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
    }
}
def copyRes = { File from, File to ->
    to.deleteDir()
    if (!from.exists()) return false
    def macros = [:]      // material 1.7+: <macro name="m3_x">?attr/y</macro>, used as @macro/m3_x
    from.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
        (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() } } }
    def inlineMacros = { String x -> macros ? x.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] ?: all } : x }
    from.eachDir { d ->
        def v = (d.name =~ /-v(\d+)/)
        if (v.find() && (v.group(1) as int) > maxApi) return          // values-v31, drawable-v33 ...
        d.eachFile { f ->
            File t = new File(to, "${d.name}/${f.name}"); t.parentFile.mkdirs()
            if (d.name.startsWith('values') && f.name.endsWith('.xml')) {
                // android:lStar (API 31, androidx.core's ColorStateListItem styleable) becomes a local attr
                // so that the field R.styleable.ColorStateListItem_android_lStar still exists
                t.text = inlineMacros(aapt1Values(f.text))
            } else if (f.name.endsWith('.xml'))   // aapt1 rejects forward references "@id/x": make them "@+id/x"
                t.text = inlineMacros(f.text.replace('"@id/', '"@+id/'))
            else Files.copy(f.toPath(), t.toPath())
        }
    }
    return to.list()?.length > 0
}
def resDirs = []
libs.each { l ->
    File to = new File(out, "res/${l.name.replace(':', '_')}")
    if (copyRes(l.res, to)) resDirs << to
}

// ---- 2b. app res + public.xml pinning the ids of the committed R.java files --------------
File appRes = new File(out, 'app-res')
copyRes(new File(props['android.res']), appRes)
def committedR = (props['android.committedR'] ?: '').split(/[,\s]+/).findAll().collect { new File(base, it) }
def publics = new LinkedHashMap()
def committedPkgs = [] as Set
committedR.each { f ->
    def type = null
    f.eachLine { line ->
        def p = (line =~ /^package\s+([\w.]+)\s*;/); if (p.find()) committedPkgs << p.group(1)
        def c = (line =~ /class\s+(\w+)\s*\{/); if (c.find()) { type = c.group(1); return }
        def m = (line =~ /static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/)
        if (type && type != 'styleable' && m.find())
            publics["${type}/${m.group(1)}"] = String.format('0x%08x', Long.decode(m.group(2)))
    }
}
if (publics) {
    File pub = new File(appRes, 'values/public.xml'); pub.parentFile.mkdirs()
    pub.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + publics.collect { k, v ->
        def (t, n) = k.split('/')
        // R field names use '_' where resource names may have '.', e.g. style Theme_Poc -> Theme.Poc
        (t == 'id' ? "  <item type=\"id\" name=\"${n}\"/>\n" : '') +
        "  <public type=\"${t}\" name=\"${t == 'style' ? n.replace('_', '.') : n}\" id=\"${v}\"/>"
    }.join('\n') + '\n</resources>\n'
}

File genR = new File(project.build.directory, 'generated-sources/r')
genR.deleteDir(); genR.mkdirs()
File apk = new File(out, 'resources.ap_')
def manifestText = new File(props['android.manifest']).text
def appPkg = (manifestText =~ /package="([^"]+)"/)[0][1]
def extra = (libs*.pkg + (props['android.extraPackages'] ?: '').split(':').findAll()).unique() - [appPkg]
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', props['android.manifest'], '-I', props['android.framework'],
           '-S', appRes.path] + resDirs.collectMany { ['-S', it.path] } +
          ['--extra-packages', extra.join(':'), '-J', genR.path, '-F', apk.path]
File assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer(); proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) {
    new File(out, 'aapt-command.txt').text = cmd.join(' ')
    throw new RuntimeException("aapt failed (command in ${out}/aapt-command.txt):\n" + err.toString().readLines().take(60).join('\n'))
}
// the committed R.java files are compiled from the sources: drop aapt's copies of them
committedPkgs.each { new File(genR, it.replace('.', '/') + '/R.java').delete() }
project.addCompileSourceRoot(genR.path)

// ---- 3. sources minus the exclude list --------------------------------------------------
File excl = new File(props['android.excludes'] ?: 'none')
def excluded = excl.exists() ? excl.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
File srcOut = new File(project.build.directory, 'generated-sources/included-src')
srcOut.deleteDir()
def keptRoots = []
['src/main/java', 'src/main/kotlin', 'stubs'].collect { new File(base, it) }.findAll { it.exists() }.each { root ->
    Path r = root.toPath()
    Files.walk(r).filter { Files.isRegularFile(it) }.each { p ->
        String rel = r.relativize(p).toString()
        if (rel in excluded) return
        Path t = srcOut.toPath().resolve(rel); Files.createDirectories(t.parent)
        Files.copy(p, t, StandardCopyOption.COPY_ATTRIBUTES)
    }
    project.compileSourceRoots.remove(root.path)
}
project.addCompileSourceRoot(srcOut.path)
log.info("android: ${libs.size()} AARs on the class path, ${resDirs.size()} res dirs linked, ${publics.size()} ids pinned, ${excluded.size()} source files excluded")

// ---- 4. Robolectric build-system config --------------------------------------------------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${new File(props['android.manifest']).absolutePath}\n" +
           "android_resource_apk=${apk.absolutePath}\n" +
           "android_custom_package=${appPkg}\n"

// ---- 5. every name in the committed R.java files exists in aapt's R ---------------------
// (field names per resource type; `navigation` is exempt: aapt1 has no such type, the graph is an xml resource)
def rFields = { File f ->
    def m = [:].withDefault { [] as Set }; def type = null
    f.eachLine { line ->
        def c = (line =~ /class\s+(\w+)\s*\{/); if (c.find()) { type = c.group(1); return }
        def v = (line =~ /static\s+(?:final\s+)?int(?:\[\])?\s+(\w+)\s*=/); if (type && v.find()) m[type] << v.group(1)
    }
    m
}
def missing = []
Files.walk(new File(base, 'src/main/java').toPath()).filter { it.fileName.toString() == 'R.java' }.each { p ->
    def pkg = (p.toFile().text =~ /package\s+([\w.]+)\s*;/)[0][1]
    File gen = new File(genR, pkg.replace('.', '/') + '/R.java')
    if (!gen.exists()) { missing << "${pkg}: aapt wrote no R"; return }
    def have = rFields(gen)
    rFields(p.toFile()).each { t, names ->
        if (t == 'navigation') return
        (names - have[t]).each { missing << "${pkg}.R.${t}.${it}" }
    }
}
if (missing) throw new RuntimeException("names of the committed R.java files missing from aapt's R (${missing.size()}):\n" + missing.take(60).join('\n'))
